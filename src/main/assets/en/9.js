[
{"question":"How many bones does a typical adult human have?","optA":"206","optB":"180","optC":"250","optD":"300","answer":"A"},
{"question":"Which organ pumps blood around the body?","optA":"Liver","optB":"Lungs","optC":"Heart","optD":"Kidney","answer":"C"},
{"question":"Which is the largest organ of the human body?","optA":"Skin","optB":"Brain","optC":"Liver","answer":"A"}
]
