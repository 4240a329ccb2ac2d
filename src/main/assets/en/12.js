[
{"question":"What is the chemical symbol for gold?","optA":"Ag","optB":"Au","optC":"Gd","optD":"Go","answer":"B"},
{"question":"Which element has atomic number 1?","optA":"Helium","optB":"Oxygen","optC":"Hydrogen","optD":"Carbon","answer":"C"},
{"question":"What is the chemical symbol for sodium?","optA":"So","optB":"Sd","optC":"Na","answer":"C"},
{"question":"Water is made of hydrogen and which other element?","optA":"Oxygen","optB":"Nitrogen","answer":"A"}
]
