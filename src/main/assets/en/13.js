[
{"question":"What is the SI unit of force?","optA":"Joule","optB":"Watt","optC":"Pascal","optD":"Newton","answer":"D"},
{"question":"About how fast does light travel in a vacuum?","optA":"300,000 km per second","optB":"300,000 km per hour","optC":"30,000 km per second","answer":"A"},
{"question":"Which unit is used to measure energy?","optA":"Volt","optB":"Ampere","optC":"Kelvin","optD":"Joule","answer":"D"}
]
